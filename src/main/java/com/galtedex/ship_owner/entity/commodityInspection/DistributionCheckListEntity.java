package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 派发检验单列表
 *@项目名 Ship_owner
 *
 */

public class DistributionCheckListEntity extends BaseEntity {

}
