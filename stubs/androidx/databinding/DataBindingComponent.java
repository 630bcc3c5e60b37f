// Stand-in for androidx.databinding.DataBindingComponent, written from this app's calls; not the library's code.
package androidx.databinding;

public interface DataBindingComponent {
}
