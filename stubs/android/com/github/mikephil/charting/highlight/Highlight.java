// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A highlighted value; this stand-in highlights nothing, so only the type exists. */
public class Highlight {
}
