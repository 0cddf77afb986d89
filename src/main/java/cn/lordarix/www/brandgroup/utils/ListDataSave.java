/*
 * Stores one list per tag as JSON in a private SharedPreferences file and reads it back with Gson.
 */
package cn.lordarix.www.brandgroup.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：把List转换成json后保存到SharedPreferences中，读取时再用Gson解析。
 */
public class ListDataSave{
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * @param context
     * @param preferencesName
     */
    public ListDataSave(Context context, String preferencesName){
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    /**
     * 保存List
     * @param tag
     * @param datalist
     */
    public <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list stores nothing and leaves earlier data in place.
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
//转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Wipes every key in the file first, so after a save only this tag remains.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }
    /**
     * 获取List
     * @param tag
     * @param type 元素的类型，Gson按它解析每一项
     * @return
     */
    public <T> List<T> getDataList(String tag, Class<T> type) {
        List<T> dataList = new ArrayList<T>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            // An unknown tag yields an empty list rather than null.
            return dataList;
        }
        Gson gson = new Gson();
        // getParameterized builds the type List<type>, so Gson creates elements of that class
        // instead of generic maps.
        dataList = gson.fromJson(strJson, TypeToken.getParameterized(List.class, type).getType());
        return dataList;
    }
    /**
     * 清空保存的所有数据
     */
    public void deleteDataList(){
        editor.clear();
        editor.commit();
    }

}
