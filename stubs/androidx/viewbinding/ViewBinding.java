// Stand-in for androidx.viewbinding.ViewBinding, written from this app's calls; not the library's code.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
