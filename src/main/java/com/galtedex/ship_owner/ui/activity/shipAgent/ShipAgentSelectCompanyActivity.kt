/*
 * Declares an empty class that has no members or behavior.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

public class ShipAgentSelectCompanyActivity() {
}
