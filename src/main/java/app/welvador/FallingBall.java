/*
 * Uses the same falling-sprite pattern with one bitmap scaled to 70% and a faster speed;
 * resetPosition, first called from the constructor, picks the start from
 * FallingGameView.screenWidth.
 */
package app.welvador;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fan.troicafantast.FantasticTrinity.R;

import java.util.Random;

public final class FallingBall {
        public final Random random = new Random();
        public final Bitmap sprite;

        public int positionX;
        public int positionY;
        public int fallSpeed;

        public FallingBall(Context context) {
            var bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball);

            float scaleFactor = 0.7f;
            // The cast truncates, so a 101 px side becomes 70.
            int newW = (int) (bmp.getWidth() * scaleFactor);
            int newH = (int) (bmp.getHeight() * scaleFactor);
            sprite = Bitmap.createScaledBitmap(bmp, newW, newH, false);

            resetPosition();
        }

        public final void resetPosition() {
            int screenWidth = FallingGameView.screenWidth;
            int spriteWidth = sprite.getWidth();
            positionX = (screenWidth > spriteWidth) ? random.nextInt(screenWidth - spriteWidth) : 0;
            // y falls in [-799, -200], so the ball starts above the top edge; speed spans 30 to
            // 41.
            positionY = -200 - random.nextInt(600);
            fallSpeed = 30 + random.nextInt(12);
        }
    }
