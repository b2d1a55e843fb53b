package app.viewmodel

import n0.b.k.n

// Orders entries in descending order.
class FileNameComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return n.E(((second as f.l.a.a).b_3.b_3), ((first as f.l.a.a)).b_3.b_3)
    }

}
