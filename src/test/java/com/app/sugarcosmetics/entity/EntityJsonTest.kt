/*
 * Parses a fixed categories response with the object returned by f(), checks the top-level and
 * category fields, writes the result back with s and parses it again. The round trip shows that
 * the JSON name new_image is used both when reading and when writing, and that the category
 * survives it equal to the original.
 */
package com.app.sugarcosmetics.entity

import com.app.sugarcosmetics.entity.categoriesV3.CategoriesV3Data
import com.microsoft.clarity.kn.f
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A server response read and written by the app's own Gson, with the entities' JSON names. */
class EntityJsonTest {

    /**
     * One category with an empty level2Categories list keeps the payload small while still using
     * the nested resbody.category path.
     */
    private val categoriesJson = """
        {"statusId":1,"message":"ok","resbody":{"category":[
          {"url":"/collections/lips","text":"Lips","new_image":"https://img.test/lips.png",
           "level2Categories":[]}]}}
    """.trimIndent()

    @Test
    fun categoriesResponseHonoursItsJsonNames() {
        val gson = f()
        val response = gson.j(categoriesJson, CategoriesV3Data::class.java)

        assertEquals(1, response.statusId)
        assertEquals("ok", response.message)
        val lips = response.resbody!!.category!![0]!!
        assertEquals("Lips", lips.text)
        // "new_image" on the wire is the entity's image
        assertEquals("https://img.test/lips.png", lips.image)

        val written = gson.s(response)
        // The written JSON is the assertion's message, so a failure shows what was produced.
        assertTrue(written, written.contains("\"new_image\":\"https://img.test/lips.png\""))
        // The category read back from the written JSON must equal the first one parsed.
        assertEquals(lips, gson.j(written, CategoriesV3Data::class.java).resbody!!.category!![0])
    }
}
