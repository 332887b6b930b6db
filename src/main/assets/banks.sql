-- Source of banks.db (rebuild: rm banks.db && sqlite3 banks.db < banks.sql).
-- Published balance-enquiry (missed call) and customer-care numbers.
PRAGMA page_size = 1024;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE banks (id INTEGER PRIMARY KEY, name TEXT NOT NULL, enquiry TEXT NOT NULL, customer TEXT NOT NULL, image TEXT NOT NULL);
INSERT INTO banks VALUES (1, 'State Bank of India', '09223766666', '18001234', 'sbi');
INSERT INTO banks VALUES (2, 'HDFC Bank', '18002703333', '18002026161', 'hdfc');
INSERT INTO banks VALUES (3, 'ICICI Bank', '9594612612', '18001080', 'icici');
INSERT INTO banks VALUES (4, 'Axis Bank', '18004195959', '18604195555', 'axis');
INSERT INTO banks VALUES (5, 'Punjab National Bank', '18001802223', '18001802222', 'pnb');
INSERT INTO banks VALUES (6, 'Bank of Baroda', '8468001111', '18005700', 'bob');
