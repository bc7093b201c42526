/*
 * Measures where a view sits on screen and how big it is, and returns both in an immutable
 * SharedElementData. The single instance holds no state of its own.
 */
package com.xiaomi.smarthome.common.plug.utils;

import android.view.View;

/**
 * Gives the on-screen place and size of a view, which the host uses for a shared-element opening.
 */
public class PrismSE {
    private static final PrismSE instance = new PrismSE();

    public static PrismSE getInstance() {
        return instance;
    }

    public SharedElementData getSharedElementData(View view) {
        int[] location = new int[2];
        // Fills location with x then y in screen pixels; the width and height that follow are the
        // laid-out size, which is 0 for a view not yet laid out.
        view.getLocationOnScreen(location);
        return new SharedElementData(location[0], location[1], view.getWidth(), view.getHeight());
    }

    public static class SharedElementData {
        private final int x;
        private final int y;
        private final int width;
        private final int height;

        SharedElementData(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
