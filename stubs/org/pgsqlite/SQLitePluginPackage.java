// Stand-in for the package of react-native-sqlite-storage; registers nothing here.
package org.pgsqlite;

public class SQLitePluginPackage extends stubs.EmptyReactPackage {
}
