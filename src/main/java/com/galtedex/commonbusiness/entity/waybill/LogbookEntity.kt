package com.galtedex.commonbusiness.entity.waybill

/**
 * The logbook drawn on the waybill map: loading port, discharge port and the ship's last position,
 * each with the label the map shows.
 */
class LogbookEntity {
    var fromPort: PortEntity? = null
    var toPort: PortEntity? = null
    var last: PortEntity? = null

    class PortEntity(val lat: String?, val lon: String?, val label: String)
}
