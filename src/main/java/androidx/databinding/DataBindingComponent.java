package androidx.databinding;

// The app's binding-adapter component, which the data-binding compiler would generate; the app has no binding adapters.
public interface DataBindingComponent {
}
