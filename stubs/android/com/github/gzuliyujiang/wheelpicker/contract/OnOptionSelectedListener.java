// Stand-in for the AndroidPicker wheel library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {

    void onOptionSelected(int position, Object item);
}
