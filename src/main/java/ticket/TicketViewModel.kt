package ticket

import androidx.lifecycle.ViewModel

/**
 * The view model the login-failed screen binds as its layout's item; nothing is read from it.
 */
class TicketViewModel : ViewModel()
