// Stand-in for Guava's ImmutableList (obfuscated name): v(e) is the one-element list.
package c.c.c.a;

import java.util.AbstractList;

public final class c_2<E> extends AbstractList<E> {
    private final E element;

    private c_2(E element) {
        this.element = element;
    }

    /**
     * Keeps a null element, unlike Guava, which throws NullPointerException.
     */
    public static <E> c_2<E> v(E element) {
        return new c_2<>(element);
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
