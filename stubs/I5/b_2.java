package I5;

import kotlinx.coroutines.flow.Flow;

/** kotlinx.coroutines' Flow under its shrunk name. */
public interface b_2 extends Flow<Object> {
}
