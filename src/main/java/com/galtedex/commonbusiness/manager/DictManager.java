/*
 * Supplies dictionary option lists by code and shows them as pick lists. fetchDictItems answers
 * from the local cache that DataCacheUtils keeps under the dictionary code when one exists, then
 * refreshes that cache silently from the network through loadDictItems. With no cache it waits for
 * the network result, which loadDictItems also stores. showDictDialogFull turns the fetched
 * entries into a name-keyed map, optionally led by a "不选" entry, and shows a BottomListDialog that
 * forwards the choice to the caller. showPortDialog builds the same kind of dialog from two fixed
 * entries without any fetch, and showOptionsPicker shows a single-column picker over plain
 * strings.
 */
package com.galtedex.commonbusiness.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.widget.BottomListDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

/**
 * 字典相关
 *  说明：获取字典时先判断缓存中是否有数据，
 *  有的话直接返回缓存信息，再在后台加载网络数据更新缓存。
 */
public class DictManager {
    /**
     * Holds the picker built by the most recent showOptionsPicker call.
     */
    OptionsPickerView pickerView;

    /**
     * Holder class: the singleton is created by class initialization the first time getInstance
     * reads it, which the JVM performs once and thread-safely.
     */
    private static class InstanceMaker {
        private static DictManager instance = new DictManager();
    }

    public static DictManager getInstance() {
        return InstanceMaker.instance;
    }

    /**
     * 获取字典项（优先返回缓存的数据）
     */
    public void fetchDictItems(Context context, final DictCode dictCode, final SimpleHttpCallback<DictListRspEntity>
            callback) {
        // Any exception thrown here, including one from the cache read, is only logged, and the
        // callback is then not invoked.
        try {
            // Cache and request run with the application context, so the request's callback does
            // not hold the caller's context.
            Context appContext = context.getApplicationContext();
            ArrayList<DictEntity> dictEntityList = readCachedDict(appContext, dictCode);
            // An empty cached list counts as no cache, so the caller's callback waits for the
            // network.
            if (dictEntityList == null || dictEntityList.isEmpty()) {
                // 没有缓存时，如果里面有回调需要回调给上层
                loadDictItems(appContext, dictCode, callback);
            } else {
                // Cached entries are wrapped in a new response and delivered at once. The refresh
                // that follows passes a null callback, so the caller gets one onSuccess per fetch
                // and newer data only appears on a later fetch.
                DictListRspEntity r = new DictListRspEntity();
                r.setDictEntityList(dictEntityList);
                if (callback != null) {
                    callback.onSuccess(r);
                }

                // 静默加载，更新缓存
                loadDictItems(appContext, dictCode, null);
            }
        } catch (Exception e) {
            LogUtils.logDebug(e.toString());
        }
    }

    /**
     * 加载字典项
     */
    public void loadDictItems(Context context, final DictCode dictCode, final SimpleHttpCallback<DictListRspEntity>
            callback) {
        // On success the list is written to the cache under dictCode's code before the caller's
        // callback runs, so a fetch started from inside that callback already reads the new list.
        RequestManager.requestDictItemByCode(dictCode.getCode(),
                new SimpleHttpCallback<DictListRspEntity>(context) {
                    @Override
                    public void success(DictListRspEntity dictListRspEntity) {
                        // 缓存字典数据
                        saveCachedDict(context, dictCode, dictListRspEntity.getDictEntityList());
                        if (callback != null) {
                            callback.onSuccess(dictListRspEntity);
                        }
                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        // With a null callback, as in the silent refresh, a failure is dropped and
                        // the previous cache stays in place.
                        if (callback != null) {
                            callback.onError(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * 读取已经缓存的字典表
     */
    private ArrayList<DictEntity> readCachedDict(Context context, DictCode dictCode) {
        // Reads and writes both use dictCode.getCode() as the key, so each dictionary is cached
        // separately and a save replaces that code's previous list.
        return DataCacheUtils.loadList(context, DictEntity.class, dictCode.getCode());
    }

    /**
     * 保存字典表数据
     */
    private void saveCachedDict(Context context, DictCode dictCode, List<DictListRspEntity.DictEntity> dictEntities) {
        DataCacheUtils.saveList(context, dictEntities, dictCode.getCode());
    }

    /**
     * 显示字典对话框（默认无选择项）
     */
    public void showDictDialog(Context context, DictCode dictCode, String title, final
                               BottomListDialog.OnItemClickListener onItemClickListener) {
        // Passes require=true, so no "不选" entry is added, and the cancel item is hidden.
        showDictDialogFull(context, dictCode, title, null, true, false, onItemClickListener);
    }

    /**
     * 显示字典对话框，可设置取消项是否可见
     */
    public void showDictDialogWithFlag(Context context, DictCode dictCode, String title, boolean cancelVisible, final
                                       BottomListDialog.OnItemClickListener onItemClickListener) {
        showDictDialogFull(context, dictCode, title, null, true, cancelVisible, onItemClickListener);
    }

    /**
     * 显示字典对话框（带选中项）
     */
    public void showDictDialogWithSelected(Context context, DictCode dictCode, DictEntity selectedItem, boolean require,
                                           final BottomListDialog.OnItemClickListener onItemClickListener) {
        // The title is fixed to "请选择"; require decides whether "不选" is offered.
        showDictDialogFull(context, dictCode, "请选择", selectedItem, require, false, onItemClickListener);
    }

    /**
     * 获取字典项后显示字典对话框
     */
    public void showDictDialogFull(final Context context, DictCode dictCode, final String title, final DictEntity
            selectedItem, final boolean require, final boolean cancelVisible, final BottomListDialog
                                           .OnItemClickListener onItemClickListener) {
        // Only success is overridden. On a cache hit this runs once, from the cache, because the
        // refresh carries no callback, so the dialog is shown once per call.
        getInstance().fetchDictItems(context, dictCode, new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                List<DictEntity> dictEntities = dictListRspEntity.getDictEntityList();

                // LinkedHashMap keeps insertion order, so "不选" comes first and the rest follow the
                // fetched order. Entries sharing an item name collapse into one key holding the
                // last such entry, at the first one's position.
                LinkedHashMap<String, DictEntity> dictMap = new LinkedHashMap<String, DictEntity>();
                // 补充一个“不选”的
                if (!require) {
                    // The "不选" choice carries an empty name and value, so the listener receives an
                    // entry whose two fields are both "" when nothing is chosen.
                    DictEntity dictEntity = new DictEntity();
                    dictEntity.setItemValue("");
                    dictEntity.setItemName("");
                    dictMap.put("不选", dictEntity);
                }
                for (DictEntity item : dictEntities) {
                    dictMap.put(item.getItemName(), item);
                }
                BottomListDialog dialog = new BottomListDialog<>(context);
                dialog.setCancelVisible(cancelVisible);
                // A null or empty title falls back to "请选择".
                if (!TextUtils.isEmpty(title)) {
                    dialog.setTitle(title);
                } else {
                    dialog.setTitle("请选择");
                }
                if (selectedItem != null) {
                    dialog.setSelectedItem(selectedItem.getItemName());
                }
                dialog.setItems(dictMap, (position, key, selectedItem) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemChosen(position, key, selectedItem);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 单列选择框
     * @param targetItem    选中的项目
     */
    @Deprecated
    public void showOptionsPicker(Context context, List<String> options1Items, String targetItem,
                                  OnOptionsSelectListener onOptionsSelectListener) {
        // Null second and third columns make this a single-column picker.
        List<String> options2Items = null;
        List<List<String>> options3Items = null;

        pickerView = new OptionsPickerBuilder(context, onOptionsSelectListener)
                .build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        // indexOf gives -1 when targetItem is not in the list, and then no row is preselected.
        int index = options1Items.indexOf(targetItem);
        if (index != -1) {
            pickerView.setSelectOptions(index);
        }
        pickerView.show();
    }

    /**
     * 显示装货港/卸货港选择对话框
     */
    public void showPortDialog(Context context, String title, DictEntity selectedItem,
                                             final boolean require, boolean cancelVisible, final BottomListDialog.OnItemClickListener onItemClickListener){
        // Two fixed entries: "装货港" with value "0" and "卸货港" with value "1"; no dictionary fetch
        // happens.
        List<DictEntity> dictEntities = new ArrayList<>();
        DictEntity dictEntityF = new DictEntity();
        dictEntityF.setItemName("装货港");
        dictEntityF.setItemValue("0");
        dictEntities.add(0,dictEntityF);
        DictEntity dictEntityE = new DictEntity();
        dictEntityE.setItemName("卸货港");
        dictEntityE.setItemValue("1");
        dictEntities.add(1,dictEntityE);
        // Same map and dialog setup as showDictDialogFull, so with require false the list reads
        // "不选", "装货港", "卸货港".
        LinkedHashMap<String, DictEntity> dictMap = new LinkedHashMap<String, DictEntity>();
        // 补充一个“不选”的
        if (!require) {
            DictEntity dictEntity = new DictEntity();
            dictEntity.setItemValue("");
            dictEntity.setItemName("");
            dictMap.put("不选", dictEntity);
        }
        for (DictEntity item : dictEntities) {
            dictMap.put(item.getItemName(), item);
        }
        BottomListDialog dialog = new BottomListDialog<>(context);
        dialog.setCancelVisible(cancelVisible);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        } else {
            dialog.setTitle("请选择");
        }
        if (selectedItem != null) {
            dialog.setSelectedItem(selectedItem.getItemName());
        }
        dialog.setItems(dictMap, new BottomListDialog.OnItemClickListener<DictEntity>() {
            @Override
            public void onItemChosen(int position, String key, DictEntity selectedItem) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemChosen(position, key, selectedItem);
                }
            }
        });
        dialog.show();
    }

}
