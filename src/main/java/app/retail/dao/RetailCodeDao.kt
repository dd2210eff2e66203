/*
 * Declares suspend storage for retail codes: single and bulk insert, renaming by id, saving and
 * reading a Bitmap per id, listing all codes, and deleting one code by id or a given list of
 * codes.
 */
package app.retail.dao

import android.graphics.Bitmap
import nl.jalsatra.android.core.data.database.model.RetailCode

interface RetailCodeDao {

    suspend fun insert(info: RetailCode): Long

    suspend fun insertAll(fenreDor: List<RetailCode>)

    suspend fun updateName(id: Long, name: String)

    suspend fun saveImage(id: Long, bitmap: Bitmap)

    suspend fun getImage(id: Long): Bitmap?

    suspend fun getAll(): List<RetailCode>

    suspend fun deleteById(id: Long)

    suspend fun deleteAll(codes: List<RetailCode>)
}
