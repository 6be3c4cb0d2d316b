// Stand-in for TimePickerDialog's com.jzxiang.pickerview.data.Type: which columns the picker shows. Only the value
// the app uses is here: ALL = year, month, day, hour, minute. It is a stand-in because the library is not served
// by the package registry here.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL
}
