// Shrunk name of androidx.lifecycle.ViewModel.
package n0.o;

import androidx.lifecycle.ViewModel;

public abstract class n0_2 extends ViewModel {
}
