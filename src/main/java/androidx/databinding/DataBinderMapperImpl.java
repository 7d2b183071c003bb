// Stand-in for the data-binding build's generated merged mapper: the app's mapper (its one dependency maps no layouts).
package androidx.databinding;

public class DataBinderMapperImpl extends com.garreza.thin.DataBinderMapperImpl {
}
