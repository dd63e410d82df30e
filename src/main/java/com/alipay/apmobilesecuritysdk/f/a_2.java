package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import app.support.n_2;

import c6.h_2;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import y7.g_2;

public class a_2
{
    /**
     * Returns null on a null context, when d() holds for name, key or the stored string, or on any
     * Throwable. A missing key reads as "" before the d() check.
     */
    public static String a(Context context, String name, String key)
    {
    	try {
    		if ((context == null) || (w6.a_2.d(name)) || (w6.a_2.d(key))) {
    			return null;
    		}
    		  String str = context.getSharedPreferences(name, 0).getString(key, "");
    		  if (w6.a_2.d(str)) {
    			  return null;
    	    }
    	    return h_2.w(h_2.c(), str);
    	  }
    	catch (Throwable e) {}
    	return null;
    }

    /**
     * Both static synchronized methods share the class lock, so this read never interleaves with
     * the JSON writer below.
     */
    public static synchronized String a(String name, String key)
    {
    	try {
    		if ((w6.a_2.d(name)) || (w6.a_2.d(key))) {
    			return null;
    		}
    		  String str = y4.b_2.e(name);
    		  if (w6.a_2.d(str)) {
    			  return null;
    	    }
    	    // getString throws when the key is absent, and the catch turns that into null.
    	    str = new JSONObject(str).getString(key);
    	    if (w6.a_2.d(str)) {
    	    	return null;
    	    }
    	    return h_2.w(h_2.c(), str);
    	  }
    	catch (Throwable e) {}
    	return null;
    }

    /**
     * Values go through h_2.j before storage, and the readers pass stored text through h_2.w. Any
     * failure, including from z1.c_2.f, is swallowed.
     */
    public static void a(Context context, String name, String key, String value)
    {
    	try {
    		if ((w6.a_2.d(name)) || (w6.a_2.d(key)) || (context == null)) {
    			return;
    		}
    		  value = h_2.j(h_2.c(), value);
    		  HashMap map = new HashMap();
    		  map.put(key, value);
    		  z1.c_2.f(context, name, map);
    	  }
    	catch (Throwable e) {}
    }

    /**
     * Returns before the try when d() holds for name or key. Any later Throwable is swallowed.
     */
    public static synchronized void a(String name, String key, String value)
    {
        if ((w6.a_2.d(name)) || (w6.a_2.d(key))) {
            return;
        }
        try
        {
            String str = y4.b_2.e(name);
            JSONObject json = new JSONObject();
            // Text that h() accepts but that is not valid JSON is replaced by an empty object, so
            // the put below still runs.
            if (w6.a_2.h(str)) {
                try
                {
                    json = new JSONObject(str);
                }
                catch (Exception e)
                {
                    json = new JSONObject();
                }
            }
            json.put(key, h_2.j(h_2.c(), value));
            json.toString();
            // 清除系统属性，并删除外部存储中的配置文件
            try
            {
                System.clearProperty(name);
            }
            catch (Throwable e) {}
            if (g_2.j()) {
                String path = n_2.s(new StringBuilder(".SystemConfig"), File.separator, name);
                try
                {
                    if (g_2.j()) {
                        File file = new File(Environment.getExternalStorageDirectory(), path);
                        // Only a regular file is deleted. A directory at that path is left in
                        // place.
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                }
                catch (Exception e) {}
            }
        }
        catch (Throwable e) {}
    }
}
