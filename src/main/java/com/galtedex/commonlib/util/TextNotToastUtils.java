/*
 * TextWatcher that applies point, decimal and maximum rules to a numeric field without ever
 * showing a toast, comparing values as doubles. beforeTextChanged records whether the text had a
 * point. afterTextChanged removes a second point typed at the end, turns a leading point into
 * "0.", and cuts the last character when there are too many decimals or the maximum is exceeded.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

public class TextNotToastUtils implements TextWatcher {
    /**
     * The bounds are compared as doubles. DECIMALS counts the digits allowed after the point.
     */
    double MAX_NUM;
    int DECIMALS, MIN_NUM;
    Context context;

    public TextNotToastUtils(Context context, double max_num, int decimals, int MIN_NUM) {
        this.context = context;
        this.MAX_NUM = max_num;
        this.MIN_NUM = MIN_NUM;
        this.DECIMALS = decimals;
    }


    /**
     * Written in beforeTextChanged and read in afterTextChanged; the two run as a pair for each
     * edit.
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
            editable.clear();
            // Each clear and insert changes the Editable again, so this watcher runs again on the
            // new text.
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

            // Example with DECIMALS 2: "0.123" becomes "0.12". With DECIMALS 0, "5." splits to
            // just "5", so a bare point stays, while "5.1" is cut back to "5.".
            if (spStr.length > 1 && spStr[1].length() > DECIMALS) //用.号分割后，spStr数组的长度最大为2，即.前和.后，
            {
                //截掉点dian后面的多余值
                editable.clear();
                editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
                stringTemp = editable.toString();
            }
        }

        // Example with MAX_NUM 99.5: "100" becomes "10". A trailing point is read as ".0", so
        // "99." counts as 99.0.
        if (str2double(stringTemp) > MAX_NUM) {
            //超过最大值，截掉最后一个字符
            editable.clear();
            editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
            stringTemp = editable.toString();
        }

        if (str2double(stringTemp) < MIN_NUM && !stringTemp.equals(editable.toString())) {
            // Text below the minimum is kept as it is, so nothing visible changes.
            editable.clear();
            editable.insert(0, stringTemp.substring(0, stringTemp.length()));
            stringTemp = editable.toString();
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
