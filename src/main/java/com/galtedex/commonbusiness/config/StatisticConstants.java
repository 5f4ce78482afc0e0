/*
 * Defines the names of statistics events as public static final String constants, one per tracked
 * action, with no methods and no mutable state. Values are mostly lower-case snake_case ending in
 * "_click", and each field name usually gives the same tokens in camel case. Blank lines separate
 * runs of related entries, though one prefix may appear in several runs. Every field is a
 * compile-time constant, so callers embed the text when compiled and see a changed value only
 * after they are recompiled.
 */
package com.galtedex.commonbusiness.config;

/**
 * 统计事件常量定义类
 */
public class StatisticConstants {

    /**
     * These values share the "sy_" prefix and the "_click" suffix, and only the middle token, kept
     * exactly as written, tells them apart.
     */
    public static final String syYqcxClick = "sy_yqcx_click";
    public static final String syNmcbjkClick = "sy_nmcbjk_click";
    public static final String syEwushiClick = "sy_ewushi_click";
    public static final String syChuanbodailidanClick = "sy_chuanbodailidan_click";
    public static final String syChuanxiaomiClick = "sy_chuanxiaomi_click";
    public static final String syZhaochuandaiClick = "sy_zhaochuandai_click";
    public static final String syJfshangchengClick = "sy_jfshangcheng_click";

    /**
     * This run mixes several prefixes ("ddxq", "zsj_lb", "jh"), so grouping in the file follows no
     * single prefix.
     */
    public static final String ddxqZhaochuandaiClick = "ddxq_zhaochuandai_click";
    public static final String zsjLbXiaweituoClick = "zsj_lb_xiaweituo_click";
    public static final String zsjLbXwtPutongClick = "zsj_lb_xwt_putong_click";
    public static final String zsjLbXwtYundanClick = "zsj_lb_xwt_yundan_click";
    public static final String jhYonghuguanzhuClick = "jh_yonghuguanzhu_click";
    public static final String jhHuatiguanzhuClick = "jh_huatiguanzhu_click";

    /**
     * None of these three values ends in "_click", so that suffix is common in this class but not
     * a rule of it.
     */
    public static final String bjcqKychuanboTijiaochuanbo = "bjcq_kychuanbo_tijiaochuanbo";
    public static final String wtjdcbBjcbTijiaobianjichuanbo = "wtjdcb_bjcb_tijiaobianjichuanbo";
    public static final String kycbCbxqBianjichuanbo = "kycb_cbxq_bianjichuanbo";

    /**
     * The two values differ only in the token before "_click"; further wtlist_ entries follow
     * below.
     */
    public static final String wtlistXwtPtClick = "wtlist_xwt_pt_click";
    public static final String wtlistXwtBdydClick = "wtlist_xwt_bdyd_click";

    /**
     * [委托列表] 筛选按钮点击
     */
    public static final String wtlistScreenClick = "wtlist_screen_click";

    public static final String wtlistCywtClick = "wtlist_cywt_click";

    /**
     * [委托列表] 查看详情
     */
    public static final String wtlistCkxqClick = "wtlist_ckxq_click";

    /**
     * These values keep interior capitals ("SearchHistory", "SearchAssociation"). String equality
     * is case-sensitive, so the text must be used exactly and not lower-cased.
     */
    public static final String htSearchHistoryClick = "ht_SearchHistory_click";
    public static final String htSearchAssociationClick = "ht_SearchAssociation_click";

    /**
     * [我的] 点击我的权限
     */
    public static final String myPermissionClick = "my_permission_click";

    /**
     * More my_ entries follow through mySetupClick, split up by the labelled ones.
     */
    public static final String myIntegralClick = "my_integral_click";
    public static final String myPrivateLetterClick = "my_private_letter_click";

    /**
     * [我的] 点击我的公司
     */
    public static final String myCompanyClick = "my_company_click";

    /**
     * [我的] 点击我的成员管理
     */
    public static final String myUserManageClick = "my_user_manage_click";

    /**
     * [我的] 点击我的船舶
     */
    public static final String myVesselClick = "my_vessel_click";

    public static final String myPersonalSpaceClick = "my_personal_space_click";
    /**
     * Its prefix is cytt although it sits among my_ entries, and its place in the file has no
     * effect on its value.
     */
    public static final String cyttDengmiantoutiaoClick = "cytt_dengmiantoutiao_click";

    /**
     * [我的-邀请好友] 邀请好友
     */
    public static final String myInviteFriendsClick = "my_Invite_Friends_click";

    /**
     * Each of these four values follows my_<token>_click with a single token in the middle.
     */
    public static final String myFillingorderClick = "my_fillingorder_click";
    public static final String myPalletClick = "my_pallet_click";
    public static final String myOrderClick = "my_order_click";
    public static final String myShangjianweituodanClick = "my_shangjianweituodan_click";

    /**
     * [我的-设置] 我的设置
     */
    public static final String mySetupClick = "my_setup_click";

    /**
     * These five values start with either "sjdl" or "sfdl", and each field name copies the
     * spelling of its value.
     */
    public static final String sjdlDuanxindengluClick = "sjdl_duanxindenglu_click";
    public static final String sjdlKuaisuzhuceClick = "sjdl_kuaisuzhuce_click";
    public static final String sjdlWeixinClick = "sjdl_weixin_click";
    public static final String sfdlFasongyanzhengmeClick = "sfdl_fasongyanzhengme_click";
    public static final String sfdlTijiaoClick = "sfdl_tijiao_click";

    /**
     * Shares the "screen" token with wtlist_screen_click and map_screen_click, so only the first
     * token separates these events.
     */
    public static final String ydlistScreenClick = "ydlist_screen_click";

    /**
     * Six of these seven values start with "yqht_", while yqkbxq_cbhx_click has a different first
     * token.
     */
    public static final String yqhtSxClick = "yqht_sx_click";
    public static final String yqhtSsClick = "yqht_ss_click";
    public static final String yqhtKpkbxqClick = "yqht_kpkbxq_click";
    public static final String yqhtCbkpClick = "yqht_cbkp_click";
    public static final String yqhtKphxClick = "yqht_kphx_click";
    public static final String yqkbxqCbhxClick = "yqkbxq_cbhx_click";
    public static final String yqhtListClick = "yqht_list_click";

    /**
     * dxdl_weixin_click sits inside the yqlist run, and the dxdl prefix appears again further down
     * at dxdlKuaisuzhuceClick.
     */
    public static final String yqlistSsClick = "yqlist_ss_click";
    public static final String yqlistKbxqClick = "yqlist_kbxq_click";
    public static final String dxdlWeixinClick = "dxdl_weixin_click";
    public static final String yqlistHtClick = "yqlist_ht_click";

    /**
     * Within this run only hp_quo_check_Giveup_click has a capital letter, and that capital is
     * part of the text.
     */
    public static final String hpQuoCheckReofferClick = "hp_quo_check_reoffer_click";
    public static final String hpCancelbuttonClick = "hp_cancelbutton_click";
    public static final String hpQuoCheckGiveupClick = "hp_quo_check_Giveup_click";
    public static final String hpxqLianxihuozhuClick = "hpxq_lianxihuozhu_click";

    public static final String ydlistLsClick = "ydlist_ls_click";

    /**
     * Each of these three home_ values ends in "tab_click"; more home_ tab values appear later in
     * the file.
     */
    public static final String homeZhaotabClick = "home_zhaotab_click";
    public static final String homeFillingtabClick = "home_fillingtab_click";
    public static final String homeWdhptabClick = "home_wdhptab_click";

    /**
     * [运单详情页] 点击分享
     */
    public static final String ydxqFenxiangClick = "ydxq_fenxiang_click";

    public static final String ydxqReviseClick = "ydxq_revise_click";

    /**
     * mapFindVesselClickvesselClick holds "map_findVessel_clickvessel_click", where the capital V
     * inside findVessel is part of the value.
     */
    public static final String mapMyvesselClick = "map_myvessel_click";
    public static final String mapYdtrackingClick = "map_ydtracking_click";
    public static final String mapFindVesselClickvesselClick = "map_findVessel_clickvessel_click";
    public static final String mapPartnerClickvesselClick = "map_partner_clickvessel_click";
    public static final String mapFindCargoPortClick = "map_find_cargo_port_click";

    /**
     * A single entry with the home_ prefix, set apart from the other home_ runs.
     */
    public static final String homeCqttClick = "home_cqtt_click";

    /**
     * Two pairs: in each pair the second value inserts "call" before "_click". Because
     * "jh_service" begins both jh_service_click and jh_servicecall_click, only a whole-string
     * match tells them apart.
     */
    public static final String jhServiceClick = "jh_service_click";
    public static final String jhServicecallClick = "jh_servicecall_click";
    public static final String jhAdvertisesClick = "jh_advertises_click";
    public static final String jhAdvertisescallClick = "jh_advertisescall_click";

    /**
     * None of these eight values ends in "_click". The cb_hzsqgl_jiedaohezuo trio differs only in
     * its last token: yes, no or tab.
     */
    public static final String hzcdXiugaihezuoshijian = "hzcd_xiugaihezuoshijian";
    public static final String hzcdZycbJiechuhezuo = "hzcd_zycb_jiechuhezuo";
    public static final String kycblistHzcbJiechuhezuo = "kycblist_hzcb_jiechuhezuo";
    public static final String cbxqHezuolishi = "cbxq_hezuolishi";
    public static final String cbHzsqglJiedaohezuoYes = "cb_hzsqgl_jiedaohezuo_yes";
    public static final String cbHzsqglJiedaohezuoNo = "cb_hzsqgl_jiedaohezuo_no";
    public static final String cbHzsqglJiedaohezuoTab = "cb_hzsqgl_jiedaohezuo_tab";
    public static final String hzglShenqinghezuochuanbo = "hzgl_shenqinghezuochuanbo";

    /**
     * jhBolgPinglunTabClcik capitalises Tab in the field name, but its value runs "pingluntab"
     * together as one token; the value is what counts in a comparison.
     */
    public static final String jhBolgDttabClcik = "jh_bolg_dttab_clcik";
    public static final String jhBolgPinglunTabClcik = "jh_bolg_pingluntab_clcik";
    public static final String jhHomeGuishuClick = "jh_home_guishu_click";
    public static final String jhHomeGstcClick = "jh_home_gstc_click";
    public static final String jhBolgSixinClcik = "jh_bolg_sixin_clcik";
    public static final String jhBolgGuanzhuClcik = "jh_bolg_guanzhu_clcik";
    public static final String jhBolgJianshuClcik = "jh_bolg_jianshu_clcik";
    public static final String jhBolgDengjiClcik = "jh_bolg_dengji_clcik";
    public static final String jhBolgGzlistClcik = "jh_bolg_gzlist_clcik";
    public static final String jhBolgFslistClcik = "jh_bolg_fslist_clcik";

    /**
     * Both values use the hsrw_ prefix, one with an extra xq token before share.
     */
    public static final String hsrwXqShareClick = "hsrw_xq_share_click";
    public static final String hsrwToutiaonewsClick = "hsrw_toutiaonews_click";

    /**
     * More wtxq_ entries appear further down (upload, cancel, accept and others), so this run is
     * not the whole set for that prefix.
     */
    public static final String wtxqEditClick = "wtxq_edit_click";
    public static final String wtxqSjbgZhuanfajiamiClick = "wtxq_sjbg_zhuanfajiami_click";
    public static final String wtxqSjbgBianjilishiClick = "wtxq_sjbg_bianjilishi_click";
    public static final String wtxqScheduleClick = "wtxq_schedule_click";

    /**
     * Twelve values in the form new_wt_<token>_click, each with one token between the prefix and
     * the suffix.
     */
    public static final String newWtKsxiadanClick = "new_wt_ksxiadan_click";
    public static final String newWtEmptyClick = "new_wt_empty_click";
    public static final String newWtLoadingClick = "new_wt_loading_click";
    public static final String newWtUnloadingClick = "new_wt_unloading_click";
    public static final String newWtContactsClick = "new_wt_contacts_click";
    public static final String newWtOrderClick = "new_wt_order_click";
    public static final String newWtYjviewClick = "new_wt_yjview_click";
    public static final String newWtBackClick = "new_wt_back_click";
    public static final String newWtEmailClick = "new_wt_email_click";
    public static final String newWtNextClick = "new_wt_next_click";
    public static final String newWtGoodsClick = "new_wt_goods_click";
    public static final String newWtKaiguanClick = "new_wt_kaiguan_click";

    /**
     * A single cqxq_ entry here; cqxq_tuisonghuopan_click appears further down.
     */
    public static final String cqxqLianxichuandongClick = "cqxq_lianxichuandong_click";

    /**
     * The first two values start with home_, the last two with wd_ and sj_.
     */
    public static final String homeSjSjwtdClick = "home_sj_sjwtd_click";
    public static final String homeMyClick = "home_my_click";
    public static final String wdSjwtAdvanceClick = "wd_sjwt_advance_click";
    public static final String sjWtemailClick = "sj_wtemail_click";

    /**
     * [广告] 广告点击
     */
    public static final String homeBannerClick = "home_banner_click";

    /**
     * Each of these three values ends in "_button_click".
     */
    public static final String detailsQuotationButtonClick = "details_quotation_button_click";
    public static final String listQuotationButtonClick = "list_quotation_button_click";
    public static final String shipownerDetailsButtonClick = "shipowner_details_button_click";

    /**
     * Of the three map_no_ values, only map_no_Shipping_date_click has a capital letter.
     */
    public static final String mapScreenClick = "map_screen_click";
    public static final String mapVesseldetailsClick = "map_vesseldetails_click";
    public static final String mapVesseltrailClick = "map_vesseltrail_click";
    public static final String mapNoHistoricalVoyageClick = "map_no_historical_voyage_click";
    public static final String mapNoVesseltraillClick = "map_no_vesseltraill_click";
    public static final String mapNoShippingDateClick = "map_no_Shipping_date_click";
    public static final String mapAddvesselClick = "map_addvessel_click";
    public static final String mapEditvesselClick = "map_editvessel_click";
    @Deprecated
    public static final String mapFabucqClick = "map_fabucq_click";
    /**
     * The value starts with a capital P ("Package_button_click") while the field name starts lower
     * case, so the two spellings must not be treated as the same.
     */
    public static final String packageButtonClick = "Package_button_click";
    public static final String quotationDetailsClick = "quotation_details_click";
    public static final String cdbjTijiaoClick = "cdbj_tijiao_click";
    /**
     * Holds "map_carryvessel_clickvessel_click", built the same way as
     * mapFindVesselClickvesselClick with "clickvessel" in the middle.
     */
    public static final String mapCarryvesselClickvesselClick = "map_carryvessel_clickvessel_click";
    public static final String myWodefuwudanClick = "my_wodefuwudan_click";
    public static final String wdfwdChuanbojiayouClick = "wdfwd_chuanbojiayou_click";
    public static final String wdfwdShangjianweituodanClick = "wdfwd_shangjianweituodan_click";
    public static final String homeCqtabClick = "home_cqtab_click";
    public static final String wdSousuoClick = "wd_sousuo_click";
    /**
     * This value has no "_click" suffix.
     */
    public static final String wdTjcbGerenchuanbo = "wd_tjcb_gerenchuanbo";
    public static final String homeFinancetabClick = "home_financetab_click";
    public static final String fillingCallClick = "filling_call_click";
    public static final String fillingMyjiyClick = "filling_myjiy_click";
    public static final String mapZhClick = "map_zh_click";
    public static final String mapZhscreenClick = "map_zhscreen_click";
    public static final String htZcWdgzClick = "ht_zc_wdgz_click";
    public static final String htZcCwxxClick = "ht_zc_cwxx_click";
    public static final String htZcCqxxClick = "ht_zc_cqxx_click";

    /**
     * These wtxq_tjsj_ values go together with wtxq_tjsj_tjjl_click at the end of this run.
     */
    public static final String wtxqTjsjUploadClick = "wtxq_tjsj_upload_click";
    public static final String wtxqTjsjReferClick = "wtxq_tjsj_refer_click";
    public static final String wtxqCancelClick = "wtxq_cancel_click";
    public static final String wtxqHistoryClick = "wtxq_history_click";
    public static final String wtxqRefuseClick = "wtxq_refuse_click";
    public static final String wtxqAcceptClick = "wtxq_accept_click";
    public static final String htSousuozhaochuanClick = "ht_sousuozhaochuan_click";
    public static final String zcdDianhuaClick = "zcd_dianhua_click";
    public static final String zcdWeituoClick = "zcd_weituo_click";
    public static final String dlxqRenwujiediantabClick = "dlxq_renwujiediantab_click";
    public static final String dlxqDingdantabClick = "dlxq_dingdantab_click";
    /**
     * Holds "ddxq_zhaochuandai_click2", which differs from ddxqZhaochuandaiClick only by the
     * trailing 2. The shorter value is a prefix of this one, so a starts-with test would match
     * both.
     */
    public static final String ddxqZhaochuandaiClick2 = "ddxq_zhaochuandai_click2";
    public static final String cbdlTjdlClick = "cbdl_tjdl_click";
    public static final String cbdlCgxClick = "cbdl_cgx_click";
    public static final String dlxqRwjdClick = "dlxq_rwjd_click";
    public static final String dlxqGhxxClick = "dlxq_ghxx_click";
    public static final String dlxqHssbClick = "dlxq_hssb_click";
    public static final String dlxqLineupClick = "dlxq_lineup_click";
    public static final String dlxqAdvanceClick = "dlxq_advance_click";
    public static final String dlxqShareClick = "dlxq_share_click";
    public static final String wdfwdChuanweituodanClick = "wdfwd_chuanweituodan_click";
    public static final String wdfwdKanshangjianbaogaoClick = "wdfwd_kanshangjianbaogao_click";
    public static final String wdDailidanClick = "wd_dailidan_click";
    public static final String wtxqShangchuanbaogaoClick = "wtxq_shangchuanbaogao_click";
    public static final String wtxqQuxiaoweituoClick = "wtxq_quxiaoweituo_click";
    public static final String cksjbgRelayClick = "cksjbg_relay_click";
    public static final String wtxqTjsjTjjlClick = "wtxq_tjsj_tjjl_click";

    /**
     * Each of these four values starts with map_hezuo_.
     */
    public static final String mapHezuoLsgjClick = "map_hezuo_lsgj_click";
    public static final String mapHezuoCbgjClick = "map_hezuo_cbgj_click";
    public static final String mapHezuoShipDetailsClick = "map_hezuo_ship_details_click";
    public static final String mapHezuoScheduleDetailsClick = "map_hezuo_schedule_details_click";
    /**
     * "hp_push_ship" begins both this value and the next (ship and shipowner), so only
     * whole-string comparison separates them.
     */
    public static final String hpPushShipButtonClick = "hp_push_ship_button_click";
    public static final String hpPushShipownerButtonClick = "hp_push_shipowner_button_click";
    public static final String mapMyShipClick = "map_my_ship_click";
    public static final String wdWtlbKanshangjianbaogaoClick = "wd_wtlb_kanshangjianbaogao_click";
    public static final String cqxqTuisonghuopanClick = "cqxq_tuisonghuopan_click";
    public static final String htZycbGuanzhuClick = "ht_zycb_guanzhu_click";
    public static final String htZycbFenxiangClick = "ht_zycb_fenxiang_click";
    public static final String htZcGuanzhuClick = "ht_zc_guanzhu_click";
    /**
     * ht_gz_xjfz and ht_gz_fzys have no suffix, and zh_hplist_check ends in "_check" rather than
     * "_click".
     */
    public static final String htGzXjfz = "ht_gz_xjfz";
    public static final String htGzFzys = "ht_gz_fzys";
    public static final String zhHplistCheck = "zh_hplist_check";
    public static final String htZcFenxiangClick = "ht_zc_fenxiang_click";
    public static final String htHzhbGuanzhuClick = "ht_hzhb_guanzhu_click";
    public static final String htHzhbFenxiangClick = "ht_hzhb_fenxiang_click";
    public static final String wtxqAllotClick = "wtxq_allot_click";
    public static final String wtxqReferClick = "wtxq_refer_click";
    public static final String htWdcbFenxiangClick = "ht_wdcb_fenxiang_click";
    public static final String htDtqhQixiangClick = "ht_dtqh_qixiang_click";
    public static final String htGzcbWeiruzhuClick = "ht_gzcb_weiruzhu_click";
    public static final String htDailichuanboClick = "ht_dailichuanbo_click";
    /**
     * Both values use the cjy_ prefix.
     */
    public static final String cjyWdjyddClick = "cjy_wdjydd_click";
    public static final String cjyYyqhfenxiClick = "cjy_yyqhfenxi_click";
    /**
     * Each of these three home_ values ends in "tab_click", like home_cqtab_click and
     * home_financetab_click above.
     */
    public static final String homeFhtabClick = "home_fhtab_click";
    public static final String homeZctabClick = "home_zctab_click";
    public static final String homeJrbxtabClick = "home_jrbxtab_click";
    public static final String mapCycbClick = "map_cycb_click";
    public static final String mapZcClick = "map_zc_click";
    public static final String mapHzhbClick = "map_hzhb_click";
    public static final String mapMoreClick = "map_more_click";
    public static final String carryvesselCbxqClick = "carryvessel_cbxq_click";
    public static final String carryvesselCbgjClick = "carryvessel_cbgj_click";
    public static final String carryvesselYdgzClick = "carryvessel_ydgz_click";
    @Deprecated
    public static final String mapFbhpClick = "map_fbhp_click";
    /**
     * All five Findvessel_ values start with a capital F, while their field names start with
     * "findvessel".
     */
    public static final String findvesselZcssClick = "Findvessel_zcss_click";
    public static final String findvesselScreeingClick = "Findvessel_screeing_click";
    public static final String findvesselLsgjClick = "Findvessel_lsgj_click";
    public static final String findvesselCbgjClick = "Findvessel_cbgj_click";
    public static final String findvesselTshpClick = "Findvessel_tshp_click";
    public static final String mapManageHbClick = "map_manage_hb_click";

    /**
     * Each of these five values starts with lakes_.
     */
    public static final String lakesRankingListClick = "lakes_ranking_list_click";
    public static final String lakesFigureClick = "lakes_figure_click";
    public static final String lakesReleaseClick = "lakes_release_click";
    public static final String lakesBannerClick = "lakes_banner_click";
    public static final String lakesStickClick = "lakes_stick_click";
    public static final String ydrwWtsjClick = "ydrw_wtsj_click";
    public static final String ydrwWtcdClick = "ydrw_wtcd_click";
    /**
     * The capitals in View, While and Batch belong to the values and do not match the camel-case
     * word breaks in the field names.
     */
    public static final String ydlistViewMapClick = "ydlist_View_map_click";
    public static final String ydlistWhileTaskClick = "ydlist_While_task_click";
    public static final String ydlistAssignTasksClick = "ydlist_assign_tasks_click";
    public static final String ydlistTaskCommunicationClick = "ydlist_task_communication_click";
    public static final String ydAllotdetailsZdyrwClick = "yd_allotdetails_zdyrw_click";
    public static final String ydAllotdetailsBatchClick = "yd_allotdetails_Batch_click";
    /**
     * Uses the "screen" token found in several other prefixes, and its first token is
     * systemmessage.
     */
    public static final String systemmessageScreenClick = "systemmessage_screen_click";
    public static final String jhChuanyuntouClick = "jh_chuanyuntou_click";
    public static final String htGzcbDituqiehunClick = "ht_gzcb_dituqiehun_click";
    public static final String homeYdrwtabClick = "home_ydrwtab_click";
    public static final String homeRwbClick = "home_rwb_click";
    public static final String homeCybgyClick = "home_cybgy_click";
    public static final String homeMapClick = "home_map_click";
    public static final String homeMessageClick = "home_message_click";
    public static final String homeLakesClick = "home_lakes_click";
    /**
     * Four values that differ only in what follows htswitch: nothing, 1, 2 or 3.
     */
    public static final String mapHtswitchClick = "map_htswitch_click";
    public static final String mapHtswitch1Click = "map_htswitch1_click";
    public static final String mapHtswitch2Click = "map_htswitch2_click";
    public static final String mapHtswitch3Click = "map_htswitch3_click";
    public static final String mapHtstaffClick = "map_htstaff_click";
    public static final String mapHtShipMarkingClick = "map_htShip_marking_click";
    public static final String mapHtShipSxfdClick = "map_htShip_sxfd_click";
    /**
     * Each of these five values starts with message_.
     */
    public static final String messageWaybillClick = "message_waybill_click";
    public static final String messageSystemClick = "message_system_click";
    public static final String messagePalletClick = "message_pallet_click";
    public static final String messageCommunityClick = "message_community_click";
    public static final String messagePushbuttonClick = "message_pushbutton_click";
    /**
     * my_Waybill_task_click keeps its capital W, so it must be matched case-sensitively.
     */
    public static final String myWaybillTaskClick = "my_Waybill_task_click";

    /**
     * The three zc_ values share that prefix; dxdl_kuaisuzhuce_click that follows belongs to the
     * dxdl prefix used earlier.
     */
    public static final String zcFasongyanzhengmaClick = "zc_fasongyanzhengma_click";
    public static final String zcLijizhuceClick = "zc_lijizhuce_click";
    public static final String zcChongfayanzhengmaClick = "zc_chongfayanzhengma_click";
    public static final String dxdlKuaisuzhuceClick = "dxdl_kuaisuzhuce_click";
    public static final String ydxqGuanbiClick = "ydxq_guanbi_click";
    public static final String ydxqPingjiaClick = "ydxq_pingjia_click";
    public static final String ydxqVoyagesClick = "ydxq_voyages_click";
    public static final String ydxqWtsjClick = "ydxq_wtsj_click";
    /**
     * Five ht_gzcb_ values here; two more, ht_gzcb_weiruzhu_click and ht_gzcb_dituqiehun_click,
     * appear earlier in the file.
     */
    public static final String htGzcbGuanzhuClick = "ht_gzcb_guanzhu_click";
    public static final String htGzcbFenxiangClick = "ht_gzcb_fenxiang_click";
    public static final String htGzcbGuijiClick = "ht_gzcb_guiji_click";
    public static final String htGzcbHangciClick = "ht_gzcb_hangci_click";
    public static final String htGzcbDetailsClick = "ht_gzcb_details_click";
    public static final String htZycbDetailsClick = "ht_zycb_details_click";
    /**
     * Each value in this run starts with jh_; jh_cbjiaoyicall_click inserts "call" after
     * jh_cbjiaoyi in the same way as the earlier jh_ pairs.
     */
    public static final String jhFaxiandavClick = "jh_faxiandav_click";
    public static final String jhHaishirenwuClick = "jh_haishirenwu_click";
    public static final String jhHangyunwendaClick = "jh_hangyunwenda_click";
    public static final String jhFabuwendaClick = "jh_fabuwenda_click";
    public static final String jhChannelClick = "jh_channel_click";
    public static final String jhCbjiaoyiClick = "jh_cbjiaoyi_click";
    public static final String jhCbjiaoyicallClick = "jh_cbjiaoyicall_click";
    /**
     * The first four use the sqwd_ prefix, and the fifth uses the longer sqwdxq_ prefix.
     */
    public static final String sqwdFabuClick = "sqwd_fabu_click";
    public static final String sqwdQuanbuClick = "sqwd_quanbu_click";
    public static final String sqwdRemenClick = "sqwd_remen_click";
    public static final String sqwdWeihuidaClick = "sqwd_weihuida_click";
    public static final String sqwdxqFenxiangClick = "sqwdxq_fenxiang_click";
    public static final String cyttChannelClick = "cytt_channel_click";
    public static final String cyttxqShareClick = "cyttxq_share_click";
    /**
     * Each of these three values follows fyb_<token>_click.
     */
    public static final String fybCargoClick = "fyb_cargo_click";
    public static final String fybShipownerClick = "fyb_shipowner_click";
    public static final String fybRepresentativeClick = "fyb_representative_click";
    public static final String homeZhaoshangjianClick = "home_zhaoshangjian_click";

    /**
     * cyb_qidong has no "_click" suffix, and app_ActiveCompany_click keeps capitals A and C.
     */
    public static final String cybQidong = "cyb_qidong";
    public static final String appActiveCompanyClick = "app_ActiveCompany_click";
    public static final String jhFaxiandavMoreClick = "jh_faxiandav_more_click";
    public static final String jhFaxiandavGuanzhuClick = "jh_faxiandav_guanzhu_click";
    public static final String jhDavguanzhuClick = "jh_davguanzhu_click";
    public static final String jhDavChangeClick = "jh_dav_change_click";
    public static final String jhBolgWdtabClcik = "jh_bolg_wdtab_clcik";
    /**
     * Three gslist_ values are followed by two gssq_ values and one gsxy_ value.
     */
    public static final String gslistGuishuClick = "gslist_guishu_click";
    public static final String gslistChangeClick = "gslist_change_click";
    public static final String gslistMyApplyClick = "gslist_my_apply_click";
    public static final String gssqYueduClick = "gssq_yuedu_click";
    public static final String gssqTijiaoClick = "gssq_tijiao_click";
    public static final String gsxyTongyiClick = "gsxy_tongyi_click";
    public static final String wdGsmemberClick = "wd_gsmember_click";
    public static final String gsmemberUserhotClick = "gsmember_userhot_click";
    /**
     * These two values share newscheck_ and differ only in the token before "_click".
     */
    public static final String newscheckTongyiClick = "newscheck_tongyi_click";
    public static final String newscheckJujueClick = "newscheck_jujue_click";

}
