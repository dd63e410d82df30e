package app.agent2

// The name the Kotlin callbacks give a ticket attachment.

typealias ApiConfig = TicketAttachment
