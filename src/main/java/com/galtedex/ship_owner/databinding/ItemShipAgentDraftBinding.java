/*
 * Declares the binding for the ship-agent draft list item. It exposes the root and four text views
 * as public final fields, so callers can set their texts directly, and offers static factories
 * that inflate the item layout or attach to an existing view. No data variable is declared here.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShipAgentDraftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView contactUserNameText;
    @NonNull
    public final android.widget.TextView portNameText;
    @NonNull
    public final android.widget.TextView shipNameText;

    /**
     * The subclass passes in the views already found in the inflated layout, and they stay fixed
     * for the binding's lifetime.
     */
    protected ItemShipAgentDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout, android.widget.TextView statusText, android.widget.TextView contactUserNameText
        , android.widget.TextView portNameText, android.widget.TextView shipNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.contactUserNameText = contactUserNameText;
        this.portNameText = portNameText;
        this.shipNameText = shipNameText;
    }

    @NonNull
    public static ItemShipAgentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShipAgentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout and returns its binding; when attachToRoot is true, the view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<ItemShipAgentDraftBinding>inflateInternal(inflater, com.galtedex.ship_owner.R.layout.item_ship_agent_draft, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShipAgentDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShipAgentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container's layout params are
        // applied and the caller has to add the view itself.
        return androidx.databinding.ViewDataBinding.<ItemShipAgentDraftBinding>inflateInternal(inflater, com.galtedex.ship_owner.R.layout.item_ship_agent_draft, null, false, component);
    }

    /**
     * Wraps a view already inflated from the item layout instead of inflating it again.
     */
    public static ItemShipAgentDraftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShipAgentDraftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShipAgentDraftBinding)bind(component, view, com.galtedex.ship_owner.R.layout.item_ship_agent_draft);
    }
}
