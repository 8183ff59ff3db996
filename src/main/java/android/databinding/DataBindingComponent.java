package android.databinding;

/**
 * Supplies the binding adapters a layout's expressions need. No layout here has expressions, so
 * it asks for none.
 */
public interface DataBindingComponent {
}
