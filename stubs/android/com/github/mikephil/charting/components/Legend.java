// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in never draws it, it only keeps the switches. */
public class Legend {
    private boolean mEnabled = true;
    private boolean mDrawInside;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }
}
