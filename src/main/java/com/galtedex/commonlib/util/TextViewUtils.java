/*
 * TextWatcher for a numeric field with a decimal limit, a double maximum and an int minimum, which
 * shows a toast on each violation. beforeTextChanged records whether the text had a point.
 * afterTextChanged drops a second point typed at the end, pads a leading point to "0.", and cuts
 * the last character for excess decimals or a value over the maximum. It warns when the value is
 * below the minimum but leaves the text unchanged.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * @desc :输入框控制工具类
 */

public class TextViewUtils implements TextWatcher {
    double MAX_NUM;
    int DECIMALS, MIN_NUM;
    Context context;
    String STR_TOAST;

    /**
     * @param strToast    结合最大值输入  规范填写??,最大填写??
     * @param max_num     最大填写
     * @param decimals    最多允许填写多少小数
     * @param min_num     最小填写
     */
    public TextViewUtils(Context context, String strToast,double max_num, int decimals, int min_num) {
        this.context = context;
        this.MAX_NUM = max_num;
        this.MIN_NUM = min_num;
        this.DECIMALS = decimals;
        this.STR_TOAST = strToast;
    }

    /**
     * Written in beforeTextChanged and read in the following afterTextChanged, telling whether a
     * point existed before the edit.
     */
    boolean Has_dian_flag = false;

    //编辑框的内容发生改变之前的回调方法
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //s:变化前的文本，start:字符开始位置（代表刚刚输入的这个字符），count:变化前面这段文本的长度，after:变化后这段文本的长度
        if (s.toString().contains(".")) //不会因为截取后，而丢失原来已经输入的字符，因为新输入的字符不属于这里面的
        {
            Has_dian_flag = true;
        } else {
            Has_dian_flag = false;
        }
    }

    //编辑框的内容正在发生改变时的回调方法
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //编辑框的内容改变以后的回调方法
    @Override
    public void afterTextChanged(Editable editable) {

        String stringTemp = editable.toString();

        if (Has_dian_flag && stringTemp.endsWith(".")) //已有小数点时又输入了小数点，则去掉新输入的小数点
        {
            // Each clear and insert changes the Editable again, so this watcher is re-entered with
            // the new text.
            editable.clear();
            editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
            stringTemp = editable.toString();
        }

        if (stringTemp.contains(".")) {

            if (stringTemp.startsWith(".")) {
                //前有字符小数点，则设置一个默认的值"0.",而且重新赋值
                editable.clear();
                editable.insert(0, "0.");
                stringTemp = editable.toString();
            }

            String[] spStr = stringTemp.split("\\.");

            if (spStr.length > 1 && spStr[1].length() > DECIMALS) //用.号分割后，spStr数组的长度最大为2，即.前和.后，
            {
                //截掉点dian后面的多余值
                editable.clear();
                editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
                stringTemp = editable.toString();
                // Example with DECIMALS 1: "2.35" becomes "2.3" and the toast shows the limit of
                // 1.
                ToastUtils.showToast(context, "最多" + DECIMALS + "位小数");
            }
        }

        if (str2double(stringTemp) > MAX_NUM) {
            //超过最大值，截掉最后一个字符
            editable.clear();
            editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
            stringTemp = editable.toString();

            // A whole-number maximum prints without ".0": 500.0 shows as 500, while 99.5 shows as
            // 99.5.
            if(MAX_NUM%1==0){
                ToastUtils.showToast(context,"请规范填写"+STR_TOAST+",最大填写" + (long)MAX_NUM);
            }else {
                ToastUtils.showToast(context,"请规范填写"+STR_TOAST+",最大填写" + MAX_NUM);
            }
        }

        // Empty text counts as 0, so with MIN_NUM 1, clearing the field also shows the minimum
        // toast.
        if (str2double(stringTemp) < MIN_NUM) {
             stringTemp.toString();
            // Text below the minimum is kept as it is, so only the toast signals it.
            if (!stringTemp.equals(editable.toString())) {
                editable.clear();
                editable.insert(0, stringTemp.substring(0, stringTemp.length()));
            }

            ToastUtils.showToast(context, "最小填写" + MIN_NUM);
        }
    }

    private double str2double(String s) {
        double d;
        //如果s是空串或只有小数点，就不能直接转换了
        if (s.equals("") || s.equals(".")) {
            d = 0;
        } else {
            //如果是以小数点结尾的，则补0
            s = s.endsWith(".") ? s + "0" : s;
            // Anything other than digits with at most one point makes Double.valueOf throw
            // NumberFormatException.
            d = Double.valueOf(s).doubleValue();
        }
        return d;
    }
}
