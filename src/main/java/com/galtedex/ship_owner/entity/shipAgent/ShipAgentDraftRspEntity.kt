/*
 * A response wrapper whose rows list holds ShipAgentDraftEntity items.
 */
package com.galtedex.ship_owner.entity.shipAgent

import com.galtedex.commonbusiness.entity.BaseEntity

class ShipAgentDraftRspEntity (
    var rows:List<ShipAgentDraftEntity>
):BaseEntity()
