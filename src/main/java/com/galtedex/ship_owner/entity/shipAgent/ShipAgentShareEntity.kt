/*
 * Share content for a ship agent item: a URL, a title and remark text.
 */
package com.galtedex.ship_owner.entity.shipAgent

import com.galtedex.commonbusiness.entity.BaseEntity

class ShipAgentShareEntity(var url:String,var title:String,var remark:String):BaseEntity()
