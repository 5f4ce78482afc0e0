package com.galtedex.ship_owner.utils;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 兼容Android API 17以下版本的View ID生成方法
 */
public class ViewIdGenerator {
	
	private final static AtomicInteger sNextGeneratedId = new AtomicInteger(1);
	
	public static int generateViewId() {
       if (Build.VERSION.SDK_INT < 17) {
           for (;;) {
               final int result = sNextGeneratedId.get();
               // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
               int newValue = result + 1;
               // After 0x00FFFFFF is returned, the next result is 1.
               if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
               // A lost race rereads and retries, so each successful step hands out one value.
               if (sNextGeneratedId.compareAndSet(result, newValue)) {
                   return result;
               }
           }
       } else {
           return View.generateViewId();
       }
	}
	
}
