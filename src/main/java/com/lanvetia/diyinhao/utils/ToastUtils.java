/*
 * Creating an instance shows a short toast at once; the object holds nothing afterwards.
 */
package com.lanvetia.diyinhao.utils;

import android.content.Context;
import android.widget.Toast;

//new出来就弹出提示
public class ToastUtils {
    public ToastUtils(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
