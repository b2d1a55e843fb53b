package cn.rentetra.moneybox.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import n0.b.k.n;

import kotlin.coroutines.CoroutineContext;

/**
 * Base fragment that is also a coroutine scope. getCoroutineContext() exposes the context of the scope held here, so
 * coroutines launched from the fragment run in it.
 */
public abstract class BaseFragment extends Fragment implements CoroutineScope {

    public final CoroutineScope scope = n.a(Dispatchers.getMain());
    public final int layoutId;

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }



    public abstract void initViews(View view);

    public void initListeners() {
    }

    public void initData() {
    }

    @Override
    public void onDestroy() {
        // Cancels the coroutines started in this fragment's scope.
        n.m(this, null);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initData();
    }

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }
}
