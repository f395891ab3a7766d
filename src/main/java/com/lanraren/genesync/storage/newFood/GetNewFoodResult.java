/*
 * An empty element type for the result list of GetNewFoodOutput; it has no fields.
 */
package com.lanraren.genesync.storage.newFood;

public class GetNewFoodResult  {

}
