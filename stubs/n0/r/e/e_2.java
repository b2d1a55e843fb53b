// Shrunk name of androidx.recyclerview.widget.AsyncListDiffer (field f = the current list).
package n0.r.e;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;
import java.util.List;

public class e_2<T> extends AsyncListDiffer<T> {
    /**
     * Only a copy kept current by the list listener: assigning it leaves getCurrentList unchanged.
     */
    public List<T> f = getCurrentList();

    public e_2(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        super(listUpdateCallback, config);
        addListListener((previousList, currentList) -> f = currentList);
    }

    public void b(List<T> newList) {
        submitList(newList);
    }
}
