package com.jalmebex.libcore.db;

import static org.junit.Assert.assertEquals;

import com.jalmebex.libcore.bean.RecordsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {

    @Test
    public void saveUpdateAndQuery() {
        RecordsBean bean = new RecordsBean("Tom", "", "13800138000", "1", "2", "3", "45", "默认卡",
                "0", "", "1", "0", "0", "1700000000000");
        String id = RecordDao.save(bean);

        bean.setRecords_card_city("北京");
        bean.setRecords_card_company("联通");
        RecordDao.update(id, bean);

        List<RecordsBean> found = RecordDao.queryByRecordsId(id);
        assertEquals(1, found.size());
        assertEquals("13800138000", found.get(0).getRecords_phone());
        assertEquals("北京", found.get(0).getRecords_card_city());
        assertEquals("联通", found.get(0).getRecords_card_company());
        assertEquals(id, RecordDao.getAllRecords().get(0).getRecords_id());
    }
}
