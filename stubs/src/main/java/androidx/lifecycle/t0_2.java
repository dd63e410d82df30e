package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.AndroidViewModelFactory's companion under its minified name: d is APPLICATION_KEY. */
public final class t0_2 {
    private t0_2() {
    }

    public static final CreationExtras.Key d = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
}
