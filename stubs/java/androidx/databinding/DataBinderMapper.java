// Stand-in for the data-binding runtime's DataBinderMapper (not served): the app's generated mapper, found by
// DataBindingUtil as <package>.DataBinderMapperImpl, creates the *BindingImpl of a layout id.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
