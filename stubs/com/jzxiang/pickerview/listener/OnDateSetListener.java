// Stand-in for TimePickerDialog's com.jzxiang.pickerview.listener.OnDateSetListener: told the chosen moment when
// the user confirms. It is a stand-in because the library is not served by the package registry here.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
