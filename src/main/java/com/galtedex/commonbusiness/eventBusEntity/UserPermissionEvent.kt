/*
 * Event object carrying a single read-only update flag.
 */
package com.galtedex.commonbusiness.eventBusEntity

class UserPermissionEvent(val update: Boolean)
