-- Sample integration script (stand-in download server): member view for the POS sync.
CREATE VIEW v_pos_vip AS
SELECT vip_id AS FItemID, card_no AS FNumber, vip_name AS FName, mobile AS FMobile
FROM erp_vip WHERE disabled = 0;
