package app.selection

interface Ticket2 : Entry
