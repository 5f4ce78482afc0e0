/*
 * Event object; @JvmOverloads also gives Java callers a no-argument constructor.
 */
package com.galtedex.commonbusiness.eventBusEntity

class InspectionModifyNotifyEntity @JvmOverloads constructor(code: Int = 0)
