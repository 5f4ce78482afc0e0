/*
 * An empty class marked with BindingBuildInfo for the data binding build.
 */
package com.galtedex.ship_owner;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
