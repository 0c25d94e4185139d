package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue

/**
 * Event loop whose queued tasks are run one at a time by [processNextTask].
 */
internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Created on the first enqueue, so a loop that never queues anything holds no queue.
     */
    private var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    fun enqueue(task: DispatchedTask<*>) {
        (taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it })
            .addLast(task)
    }

    /**
     * Runs at most one task. Returns false when no queue exists yet or it is empty.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    private var shutdownRequested = false

    // Unconfined uses are counted in the upper 32 bits, other uses in the lower bits.
    private var refCount = 0L

    fun incrementRefCount(unconfined: Boolean) {
        // One unconfined use adds 4294967296. Two unconfined uses plus one other give
        // 0x2_0000_0001.
        refCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shutdownRequested = true
    }

    fun decrementRefCount(unconfined: Boolean) {
        refCount -= if (unconfined) 1L shl 32 else 1L
        if (refCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}

}
