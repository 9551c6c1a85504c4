// Stand-in for Android-PickerView's CustomListener: wires up the picker's custom header layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
