package com.lantavex.transfer.util.push;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.lantavex.transfer.util.L;

import java.util.HashSet;
import java.util.Set;

/**
 * Static wrapper over JPush. Every call passes sequence 1 except addTags and deleteTags, which
 * forward the caller's value. JPush reports each result asynchronously, tagged with that sequence.
 */
public class PushUtil {
    public static String GAME_TAG = "LANTAVEX_CFDATA_";

    /**
     * 设置debug模式
     * @param isDebug
     */
    public static void setDebugMode(boolean isDebug) {
        JPushInterface.setDebugMode(isDebug);
    }

    /**
     * 初始化
     * @param app
     */
    public static void init(Application app) {
        JPushInterface.init(app);
        setDebugMode(true);
    }

    /**
     *  设置别名
     * @param context
     * @param alias 别名
     */
    public static void setAlias(Context context,String alias){
        JPushInterface.setAlias(context, 1, alias);
    }

    /**
     * 删除别名
     * @param context
     */
    public static void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context,1);
    }

    /**
     * 设置标签
     * @param context
     * @param tag 标签
     */
    public static void setTag(Context context,String tag) {
        Set<String> tagSet = new HashSet<>();
        tagSet.add(tag);
        // setTags replaces the device's whole tag set with this single tag; use addTag to keep the
        // existing ones.
        setTags(context,tagSet);
    }

    /**
     * 设置标签
     * @param context
     * @param tagSet
     */
    public static void setTags(Context context,Set<String> tagSet) {
        //调用JPush API设置Tag
        JPushInterface.setTags(context, 1, tagSet);
    }

    /**
     * 获取标签
     * @param context
     */
    public static void getAllTags(Context context) {
        JPushInterface.getAllTags(context,1);
    }

    /**
     * 添加单个标签
     * @param tag
     */
    public static void addTag(Context context, String tag,int sequence) {
        Set<String> newTagSet = new HashSet<>();
        newTagSet.add(tag);
        L.d("addTag : "+tag);
        addTags(context,newTagSet,sequence);
    }

    /**
     * 添加标签
     *
     * @param tagSet
     */
    public static void addTags(Context context,Set<String> tagSet,int sequence) {
        JPushInterface.addTags(context,sequence, tagSet);
        // Asks for the full tag list after adding. The result arrives later through JPush's
        // callback, not here.
        getAllTags(context);
    }

    /**
     * 清除标签
     *
     * @param context
     */
    public static void cleanTags(Context context) {
        JPushInterface.cleanTags(context,1);
    }

    /**
     * 删除单个标签
     */
    public static void deleteTag(Context context,String tag,int sequence){
        Set<String> deleteTagSet = new HashSet<>();
        deleteTagSet.add(tag);
        L.d("deleteTag : "+tag);
        deleteTags(context,sequence,deleteTagSet);
    }

    public static void deleteTags(Context context,int sequence,Set<String> deleteTagSet) {
        JPushInterface.deleteTags(context,sequence, deleteTagSet);
    }

    /**
     * 权限处理
     */
    public static void requestPermission(Context context){
        JPushInterface.requestPermission(context);
    }
}
