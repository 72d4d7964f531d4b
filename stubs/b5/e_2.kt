// Stand-in for the DataStore library (minified b5.e_2 = DataStore of preferences): the same type as
// androidx.datastore.core.DataStore<Preferences>.
package b5

typealias e_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
