-- Sample integration script (stand-in download server): goods view for the POS sync.
CREATE VIEW v_pos_goods AS
SELECT item_id AS FItemID, item_no AS FNumber, item_name AS FName, sale_price AS FPosPrice
FROM erp_item WHERE disabled = 0;
