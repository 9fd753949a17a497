/*
 * Declares the data binding for category_list_item with one AppCompatTextView field, catName. Its
 * static inflate and bind methods go through ViewDataBinding with the default binding component
 * and return the binding object that data binding creates for the layout.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvaren.apkresult.R;

/**
 * Data binding of the category_list_item layout; CategoryListItemBindingImpl is the class that is
 * built for it.
 */
public abstract class CategoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView catName;

    /**
     * The local field count goes to the base class, which sizes its tracking of observable fields
     * from it.
     */
    protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView catName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catName = catName;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater,
                R.layout.category_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryListItemBinding bind(@NonNull View view) {
        // The cast relies on the binding returned for category_list_item being a subclass of this
        // class.
        return (CategoryListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.category_list_item);
    }
}
