/*
 * Packs the arguments for either the seller dashboard screen or the seller products screen into
 * one object, which a caller builds with a secondary constructor and later renders by invoking it.
 * Each secondary constructor records which screen it is for as kind and stores its parameters in
 * fields typed Any. invoke() switches on kind and casts the fields back to the types that
 * constructor took.
 */
package app.ui.seller

import androidx.compose.runtime.Composable
import com.renroro.app.ui.viewmodel.DeleteProductState
import com.renroro.app.ui.viewmodel.SellerDashboardState
import com.renroro.app.ui.viewmodel.SellerProductsState

/**
 * kind selects the target screen: 0 is the dashboard, and any other value is the products screen.
 * The fields are typed Any so that both screens' differing signatures fit in one set of fields.
 */
class SellerContentWrapper(
    private val kind: Int,
    private val state: Any,
    private val deleteState: Any?,
    private val header: () -> Unit,
    private val body: () -> Unit,
    private val footer: () -> Unit,
    private val emptyState: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelect: Any,
    private val onEdit: Any,
    private val onDelete: Any,
) {
    /**
     * Dashboard variant with kind 0. Here deleteState is a plain callback, not a
     * DeleteProductState, and the selection, edit and delete callbacks take no arguments.
     */
    constructor(
        state: SellerDashboardState,
        header: () -> Unit,
        body: () -> Unit,
        footer: () -> Unit,
        emptyState: () -> Unit,
        onRefresh: () -> Unit,
        deleteState: () -> Unit,
        onSelect: () -> Unit,
        onEdit: () -> Unit,
        onDelete: () -> Unit
    ) : this(0, state, deleteState, header, body, footer, emptyState, onRefresh, onSelect, onEdit, onDelete)

    /**
     * Products variant with kind 1. Here the selection, edit and delete callbacks take one Any?
     * argument, and deleteState is a DeleteProductState.
     */
    constructor(
        state: SellerProductsState,
        deleteState: DeleteProductState,
        header: () -> Unit,
        onSelect: (Any?) -> Unit,
        body: () -> Unit,
        footer: () -> Unit,
        emptyState: () -> Unit,
        onEdit: (Any?) -> Unit,
        onDelete: (Any?) -> Unit,
        onRefresh: () -> Unit
    ) : this(1, state, deleteState, header, body, footer, emptyState, onRefresh, onSelect, onEdit, onDelete)

    @Composable
    operator fun invoke() {
        // The casts in each branch expect exactly the types that the matching secondary
        // constructor stored, so kind and the field types must agree.
        when (kind) {
            0 -> SellerDashboardScreen(
                state = state as SellerDashboardState,
                header = header,
                body = body,
                footer = footer,
                emptyState = emptyState,
                onRefresh = onRefresh,
                deleteState = deleteState as () -> Unit,
                onSelect = onSelect as () -> Unit,
                onEdit = onEdit as () -> Unit,
                onDelete = onDelete as () -> Unit
            )

            else -> SellerProductsScreen(
                state = state as SellerProductsState,
                deleteState = deleteState as DeleteProductState,
                header = header,
                onSelect = onSelect as (Any?) -> Unit,
                body = body,
                footer = footer,
                emptyState = emptyState,
                onEdit = onEdit as (Any?) -> Unit,
                onDelete = onDelete as (Any?) -> Unit,
                onRefresh = onRefresh
            )
        }
    }
}
