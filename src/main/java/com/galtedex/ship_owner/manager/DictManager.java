/*
 * Serves data-dictionary item lists by code, answering from a local cache when it holds data and
 * otherwise from a network request, and turns those lists into selection dialogs. getDictList is
 * the single entry: a cache hit delivers the cached list at once and then refreshes the cache
 * quietly from the network, while a miss waits for the network, saves the result and then delivers
 * it. Both showDictSelectDialog variants build a bottom list keyed by item name on top of
 * getDictList, and show errors as a toast. One shared instance is created lazily through a holder
 * class.
 */
package com.galtedex.ship_owner.manager;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galtedex.ship.libs.util.DataCacheUtils;
import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.widget.BottomListDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 这里管理字典事务，直接在 getDictList 方法 返回需要的数据 回调
 * <p>
 * 字典代码 DictCode
 */

public class DictManager {
    /**
     * Each constant's value equals its name and serves both as the cache key and as the code sent
     * in the network request, so changing a value changes both and leaves the list cached under
     * the old key unused.
     */
    public enum DictCode {
        InvoiceType("InvoiceType"),//发票类型
        InvoiceFee("InvoiceFee"),//开票费
        PayMentType("PayMentType"),//车船款类型
        MeasureType("MeasureType"),//测量类型
        SamplingModel("SamplingModel"),//取样方式
        MaterialType("MaterialType"),//油品品种
        OilDamageFund("OilDamageFund"),//油渍费
        JobTime("JobTime"),//作业时间
        DemurrageType("DemurrageType"),//滞期费
        ShipGrade("ShipGrade"),//船检等级
        PortFeePayBy("PortFeePayBy"),//港口费用承担
        PublicType("PublicType"),//开票类型
        CompanyType("CompanyType"),//公司经营类型
        ShipCredentialsType("ShipCredentialsType"),//船舶证件类型
        CpStatus("CpStatus"),//履约状态
        TradeStatus("TradeStatus"),//交易状态
        ReceiveTypeFrom("ReceiveTypeFrom"),//装货方式
        ReceiveTypeTo("ReceiveTypeTo"),//卸货方式
        IntentionLoad("IntentionLoad"),//装货方
        Direction("Direction"),//航向
        StatisticsShipMeteria("StatisticsShipMeteria"),//物料种类
        ShipCertifications("ShipCertifications"),//可代办证件
        MaterialBidStatus("MaterialBidStatus"),//物料竞价状态
        MaterialPushStatus("MaterialPushStatus"),//物料发布状态
        OperationType("OperationType"),//操作类型
        UserSource("UserSource"),//用户来源
        ShipClass("ShipClass"),//船舶类型
        TaskRole("TaskRole"),//操作人周期层级（动态）
        ShipJobArea("ShipJobArea"),//船方工作岗位
        ShipPosition("ShipPosition"),
        Total("Total"),//总计
        NodeRoleType("NodeRoleType"),
        ;


        String value;

        DictCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call; JVM class initialization makes that creation run once, even across
     * threads.
     */
    private static class InstanceMaker {
        private static DictManager mInstance = new DictManager();
    }

    public static DictManager getInstance() {
        return InstanceMaker.mInstance;
    }

    /**
     * 单纯数据回调
     * 缓存
     *
     * @param dictCode
     */
    public void getDictList(Context context, final DictCode dictCode, final HttpRequestCallBack<DictListRspEntity> httpRequestCallBack) {
        try {
            // The cache and network calls receive the application context rather than the caller's
            // context.
            final Context applicationContext = context.getApplicationContext();
            final ArrayList<DictListRspEntity.DictEntity> dictEntityArrayList = getDictListFromCache(applicationContext, dictCode);
            // An empty cached list counts as a miss, so the caller waits for the network instead
            // of receiving nothing.
            if (dictEntityArrayList != null && !dictEntityArrayList.isEmpty()) {
                DictListRspEntity rspEntity = new DictListRspEntity();
                rspEntity.setDictEntityList(dictEntityArrayList);
                if (httpRequestCallBack != null) {
                    httpRequestCallBack.onSuccess(rspEntity);
                }//回调
                // Passing null here means the refreshed list is only saved; the caller already got
                // its one answer from the cache and is not called again, so server changes reach
                // callers only on a later call.
                getDictListFromNet(applicationContext, dictCode, null); //再从网络获取一次 缓存起来
            } else {
                getDictListFromNet(applicationContext, dictCode, httpRequestCallBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * 从缓存中取
     *
     * @param context
     * @param dictCode
     * @return
     */
    private ArrayList<DictListRspEntity.DictEntity> getDictListFromCache(Context context, DictCode dictCode) {
        return DataCacheUtils.loadListCache(context, DictListRspEntity.DictEntity.class, dictCode.getValue());
    }

    /**
     * 从网络中取 , 并保存到本地
     *
     * @param context
     * @param dictCode
     * @param httpRequestCallBack
     */
    private void getDictListFromNet(final Context context, final DictCode dictCode, final HttpRequestCallBack<DictListRspEntity> httpRequestCallBack) {
        com.galtedex.commonbusiness.manager.RequestManager.requestDictItemByCode(dictCode.getValue(), new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                // The response is saved before the callback runs, so a callback that reads the
                // cache sees the new list.
                saveDictList(context, dictCode, dictListRspEntity.getDictEntityList());
                if (httpRequestCallBack != null) {
                    httpRequestCallBack.onSuccess(dictListRspEntity);
                }
            }

            @Override
            public void error(int code, String errorInfo) {
                if (httpRequestCallBack != null) {
                    httpRequestCallBack.onError(code, errorInfo);
                }
            }
        });
    }

    /**
     * 缓存
     *
     * @param context
     * @param dictCode
     * @param dictEntityArrayList
     */
    private void saveDictList(Context context, DictCode dictCode, List<DictListRspEntity.DictEntity> dictEntityArrayList) {
        DataCacheUtils.saveListCache(context, dictEntityArrayList, dictCode.getValue());
    }

    /**
     * 显示数据字典 no selectName
     *
     * @param mContext
     * @param dictCode
     * @param listener
     */
    public void showDictSelectDialog(final Context mContext, DictCode dictCode, final BottomListDialog.OnItemClickListener listener) {
        getInstance().getDictList(mContext, dictCode, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                List<DictListRspEntity.DictEntity> dictEntityList = dictListRspEntity.getDictEntityList();
                // A LinkedHashMap keeps server order; if two items share a name, the later item's
                // value replaces the earlier one while the key keeps its first position, so the
                // dialog shows one row for that name.
                LinkedHashMap<String, DictListRspEntity.DictEntity> dictList = new LinkedHashMap<>();
                for (DictListRspEntity.DictEntity entity : dictEntityList) {
                    dictList.put(entity.getItemName(), entity);
                }
                BottomListDialog dialog = new BottomListDialog<DictListRspEntity.DictEntity>(mContext);
                dialog.setTitle("请选择");
                dialog.setItems(dictList, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemChosen(int pos, String key, DictListRspEntity.DictEntity value) {
                        if (listener != null) {
                            listener.onItemChosen(pos, key, value);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(int code, String errorInfo) {
                // On a cache miss a failed request shows the error text as a toast and no dialog
                // opens.
                ToastUtils.showToast(mContext, errorInfo);
            }
        });
    }

    /**
     * 带 selectName 显示数据字典
     *
     * @param mContext
     * @param dictCode
     * @param selectName
     * @param listener
     */
    public void showDictSelectDialog(final Context mContext, DictCode dictCode, final String selectName, final BottomListDialog.OnItemClickListener listener) {
        getInstance().getDictList(mContext, dictCode, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                List<DictListRspEntity.DictEntity> dictEntityList = dictListRspEntity.getDictEntityList();
                LinkedHashMap<String, DictListRspEntity.DictEntity> dictList = new LinkedHashMap<>();
                for (DictListRspEntity.DictEntity entity : dictEntityList) {
                    dictList.put(entity.getItemName(), entity);
                }
                BottomListDialog dialog = new BottomListDialog<DictListRspEntity.DictEntity>(mContext);
                dialog.setTitle("请选择");
                // Pre-marks the row whose name equals selectName; apart from this the dialog is
                // built as in the overload above.
                dialog.setSelectedItem(selectName);
                dialog.setItems(dictList, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemChosen(int pos, String key, DictListRspEntity.DictEntity value) {
                        if (listener != null) {
                            listener.onItemChosen(pos, key, value);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(int code, String errorInfo) {
                ToastUtils.showToast(mContext, errorInfo);
            }
        });
    }

    /**
     * Holds only the most recently built picker; each call to showDictPickerDialog replaces it.
     */
    OptionsPickerView spinnerOptions;

    /**
     * 选择器弹窗
     *
     * @param mContext
     * @param dictEntityList
     */
    @Deprecated
    public void showDictPickerDialog(final Context mContext, List<String> dictEntityList, String selectOption, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        spinnerOptions = new OptionsPickerView.Builder(mContext, onOptionsSelectListener)
                .build();
        spinnerOptions.setPicker(dictEntityList, null, null); //数据
        // indexOf returns the first equal entry, e.g. "B" in ["A","B","B"] gives 1; with no match
        // it returns -1 and no default selection is set.
        int selectedIndex = dictEntityList.indexOf(selectOption);
        if (selectedIndex != -1) {
            spinnerOptions.setSelectOptions(selectedIndex);//选择默认
        }
        spinnerOptions.show();
    }
}
