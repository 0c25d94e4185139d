/*
 * Prepares a falling water sprite: one drawable is decoded into three frames, each shrunk by the
 * same factor, then given a random start off screen. resetPosition runs from the constructor and
 * can be called again to respawn, reading FallingGameView.screenWidth each time.
 */
package app.welvador;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fan.troicafantast.FantasticTrinity.R;

import java.util.Random;

public final class FallingWater {
        public final Random random = new Random();

        public final Bitmap[] frames = new Bitmap[3];

        public int frameIndex;
        public int positionX;
        public int positionY;
        public int fallSpeed;

        public FallingWater(Context context) {
            frames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.waterml);
            frames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.waterml);
            frames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.waterml);

            // Sizes come from frame 0 and apply to all three frames; 260 px divided by 1.3 gives
            // 200.
            int newWidth = (int)(frames[0].getWidth() / 1.3);
            int newHeight = (int)(frames[0].getHeight() / 1.3);

            frames[0] = Bitmap.createScaledBitmap(frames[0], newWidth, newHeight, false);
            frames[1] = Bitmap.createScaledBitmap(frames[1], newWidth, newHeight, false);
            frames[2] = Bitmap.createScaledBitmap(frames[2], newWidth, newHeight, false);

            resetPosition();
        }

        public final void resetPosition() {
            positionX = FallingGameView.screenWidth > frames[0].getWidth() ? random.nextInt(FallingGameView.screenWidth - frames[0].getWidth()) : 0;
            // nextInt(600) yields 0 to 599, so y ranges from -200 down to -799, and speed runs
            // from 20 to 29.
            positionY = -200 - random.nextInt(600);
            fallSpeed = 20 + random.nextInt(10);
        }
    }
