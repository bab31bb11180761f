/*
 * Checks that GoodsBean.main prints a JSON array of exactly one goods entry, with a fixed shopping
 * type, SKU code, quantity and weight and a null warehouse code. Output is captured by swapping
 * System.out for a UTF-8 stream, and restored in finally so later tests print to the console
 * again.
 */
package cn.com.qj.bff.domain.oc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GoodsBeanTest {

    @Test
    public void mainPrintsTheGoodsListAsJson() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            GoodsBean.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Decoded as UTF-8, the encoding the capturing PrintStream wrote with.
        JsonNode goods = new ObjectMapper().readTree(printed.toString("UTF-8"));
        assertEquals(1, goods.size());
        assertEquals("08", goods.get(0).get("shoppingType").asText());
        assertEquals("0ed8523b9bb84e11a9e517eb4041b399", goods.get(0).get("skuCode").asText());
        assertEquals(1, goods.get(0).get("goodsNum").asInt());
        assertEquals(1, goods.get(0).get("goodsWeght").asInt());
        assertTrue(goods.get(0).get("warehouseCode").isNull());
    }
}
