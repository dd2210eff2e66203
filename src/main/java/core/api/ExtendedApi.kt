/*
 * Extends Api and nests a second interface, NestedApi, which also extends Api.
 */
package core.api

interface ExtendedApi : Api{
    interface NestedApi : Api
}
